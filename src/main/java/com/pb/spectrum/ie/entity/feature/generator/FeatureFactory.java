package com.pb.spectrum.ie.entity.feature.generator;

import com.pb.spectrum.ie.entity.feature.CustomFeatureFunction;
import com.pb.spectrum.ie.entity.feature.FeatureCreationException;
import com.pb.spectrum.ie.training.model.TrainingFeature;

/**
 * Handles a fixed set of feature names. create must return a non-null function for every name
 * accepted here, because the abstract factory calls create only after accepts and uses the result
 * directly.
 */
public interface FeatureFactory {

	/**
	 * Creates a {@link CustomFeatureFunction} object for a given {@link TrainingFeature}.
	 * 
	 * @param trainingFeature //contains Configuration information about the feature through <i>featureParams</i> property
	 * @return a {@link CustomFeatureFunction} object
	 * @throws FeatureCreationException
	 */
	public CustomFeatureFunction create(TrainingFeature trainingFeature) throws FeatureCreationException;
	
	/**
	 * Feature factory object should be able identify the type of feature named in given {@link TrainingFeature}
	 * object. It should return <code>true</code> if the name is supported by this factory and <code>false</code> if
	 * name is not supported 
	 *  
	 * @param trainingFeature 
	 * @return <code>true</code> if the name is supported by this factory and <code>false</code> if name is not supported
	 */
	public boolean accepts(TrainingFeature trainingFeature);
}
