package com.pb.spectrum.ie.entity.feature;

/**
 * A checked exception thrown when a feature function cannot be built from its configuration, such
 * as a missing or empty required parameter. The list form of create always passes it on.
 */
public class FeatureCreationException extends Exception{

	private static final long serialVersionUID = 4203217460958321652L;

	public FeatureCreationException(String message){
		super(message);
	}
}
