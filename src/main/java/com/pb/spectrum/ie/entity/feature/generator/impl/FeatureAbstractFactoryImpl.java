/*
 * Routes each training feature to the first registered factory whose accepts check passes, builds
 * the feature function and stamps it with its model identifier. The list method builds each
 * identifier from the feature name plus a descending index. It either drops or rethrows features
 * that no factory accepts. The factories collection must be set before create is called, and its
 * iteration order decides which factory wins when several accept the same feature.
 */
package com.pb.spectrum.ie.entity.feature.generator.impl;

import com.pb.spectrum.ie.entity.feature.CustomFeatureFunction;
import com.pb.spectrum.ie.entity.feature.FeatureCreationException;
import com.pb.spectrum.ie.entity.feature.UnSupportedFeatureException;
import com.pb.spectrum.ie.entity.feature.generator.FeatureAbstractFactory;
import com.pb.spectrum.ie.entity.feature.generator.FeatureFactory;
import com.pb.spectrum.ie.training.model.TrainingFeature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FeatureAbstractFactoryImpl implements FeatureAbstractFactory {

	private Collection<FeatureFactory> factories;
	
	public Collection<FeatureFactory> getFactories() {
		return factories;
	}

	public void setFactories(Collection<FeatureFactory> factories) {
		this.factories = factories;
	}

	@Override
	public CustomFeatureFunction create(TrainingFeature trainingFeature, String featureNameInModel) throws FeatureCreationException, UnSupportedFeatureException{
		for(FeatureFactory factory: factories){
			if(factory.accepts(trainingFeature)){
				CustomFeatureFunction customFeatureFunction = factory.create(trainingFeature);
				customFeatureFunction.setFeatureNameInModel(featureNameInModel);
				return customFeatureFunction; 
			}
		}
		
		throw new UnSupportedFeatureException("Unsupported feature type " + trainingFeature.getFeatureName());
	}

	@Override
	public List<CustomFeatureFunction> create(List<TrainingFeature> trainingFeatures, boolean ignoreExtraFeatures) 
								throws FeatureCreationException, UnSupportedFeatureException{
		
		int count = trainingFeatures.size();
		
		List<CustomFeatureFunction> customFeatureFunctions = new ArrayList<>();
		
		for(TrainingFeature trainingFeature : trainingFeatures){
			// Decrementing before use makes the suffix run from size-1 down to 0; for three
			// features named A, B, A the identifiers are A2, B1, A0, so repeated names still get
			// distinct identifiers.
			count--;
			try {
				customFeatureFunctions.add(create(trainingFeature, trainingFeature.getFeatureName()+count));
			} catch (UnSupportedFeatureException e) {
				// ignore feature in case no factory accepts that feature and ignoreExtraFeatures flag set to true  
				if (!ignoreExtraFeatures){
					throw e;
				}
			}
		}
		
		return customFeatureFunctions;
	}
}
