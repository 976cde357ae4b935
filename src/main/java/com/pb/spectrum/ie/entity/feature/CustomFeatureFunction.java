package com.pb.spectrum.ie.entity.feature;

import org.cleartk.ml.feature.function.FeatureFunction;

/**
 * Adds a type name and a per-instance identifier to the ClearTK feature function. The abstract
 * factory sets the identifier after the feature is created.
 */
public interface CustomFeatureFunction extends FeatureFunction{

	/**
	 * @return name of the feature
	 */
	public String getFeatureName();

	/**
	 * Identifier for a given feature. Every feature that appear in a single window should have different identifier. 
	 * It helps in identifying all the feature and it's value in a window.
	 *   
	 * @param identifier 
	 */
	public void setFeatureNameInModel(String identifier);

	/**
	 * This is identifier for the feature. This is helpful if duplicate set of feature used in training.  
	 *     
	 * @return identifier for the feature
	 */
	public String getFeatureNameInModel();
}
