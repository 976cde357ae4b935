/*
 * Plain holder of a feature type name and its parameter map, filled through setters; the map is
 * stored as passed, so an immutable map stays immutable.
 */
package com.pb.spectrum.ie.training.model;

import java.util.Map;

/**
 * A configured feature: the feature type name and its parameters.
 */
public class TrainingFeature {

	private String featureName;
	private Map<String, String> featureParams;

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public Map<String, String> getFeatureParams() {
		return featureParams;
	}

	public void setFeatureParams(Map<String, String> featureParams) {
		this.featureParams = featureParams;
	}
}
