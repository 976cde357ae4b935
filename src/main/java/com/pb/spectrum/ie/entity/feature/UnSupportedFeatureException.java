/*
 * Checked exception meaning no registered feature factory accepts a configured feature type;
 * FeatureAbstractFactoryImpl throws it, or swallows it when told to skip such features.
 */
package com.pb.spectrum.ie.entity.feature;

public class UnSupportedFeatureException extends Exception{

	private static final long serialVersionUID = 1642039852710347483L;
	
	public UnSupportedFeatureException(){
		super();
	}
	public UnSupportedFeatureException(String message){
		super(message);
	}
	
	public UnSupportedFeatureException(Throwable cause){
		super(cause);
	}
	
	public UnSupportedFeatureException(String message, Throwable cause){
		super(message, cause);
	}
}
