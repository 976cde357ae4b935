package com.pb.spectrum.ie.entity.feature.generator;

import com.pb.spectrum.ie.entity.feature.CustomFeatureFunction;
import com.pb.spectrum.ie.entity.feature.FeatureCreationException;
import com.pb.spectrum.ie.entity.feature.UnSupportedFeatureException;
import com.pb.spectrum.ie.training.model.TrainingFeature;

import java.util.List;

/**
 * Turns configured training features into feature functions by handing each to a FeatureFactory
 * that accepts its name. Each result carries an identifier that must be unique within a window, so
 * repeated feature types stay distinguishable.
 */
public interface FeatureAbstractFactory {

	/**
	 * Creates a {@link CustomFeatureFunction} object for a given {@link TrainingFeature}. 
	 * It delegates the call to specific {@link FeatureFactory} 
	 * 
	 * @param trainingFeature //contains Configuration information about the feature through <i>featureParams</i> property
	 * @param featureNameInModel identifier of the feature in the model
	 * @return a {@link CustomFeatureFunction} object
	 * @throws FeatureCreationException
	 * @throws UnSupportedFeatureException
	 */
	public CustomFeatureFunction create(TrainingFeature trainingFeature, String featureNameInModel) throws FeatureCreationException, UnSupportedFeatureException;
	
	/**
	 * Converts the given {@link TrainingFeature} objects into corresponding 
	 * {@link CustomFeatureFunction} objects and returns them.
	 * 
	 * @param trainingFeatures //{@link TrainingFeature} objects along with feature configuration
	 * @param ignoreExtraFeatures skip unsupported features instead of throwing
	 * @return list of {@link CustomFeatureFunction}
	 * @throws FeatureCreationException
	 * @throws UnSupportedFeatureException
	 */
	public List<CustomFeatureFunction> create(List<TrainingFeature> trainingFeatures, boolean ignoreExtraFeatures)
											throws FeatureCreationException, UnSupportedFeatureException;
}
