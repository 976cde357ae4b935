/*
 * Base for custom feature functions: it keeps the per-model identifier in a field and leaves the
 * feature name to subclasses.
 */
package com.pb.spectrum.ie.entity.feature;

public abstract class AbstractCustomFeature implements CustomFeatureFunction{

	private String featureNameInModel;

	public String getFeatureNameInModel() {
		return featureNameInModel;
	}

	public void setFeatureNameInModel(String featureNameInModel) {
		this.featureNameInModel = featureNameInModel;
	}

	@Override
	public abstract String getFeatureName(); 
}
