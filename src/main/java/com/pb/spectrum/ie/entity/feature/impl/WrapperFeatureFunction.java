/*
 * Adapts an existing ClearTK FeatureFunction to the AbstractCustomFeature type by pairing it with
 * a name the caller supplies. apply passes each feature straight to the wrapped function and
 * returns that function's result.
 */
package com.pb.spectrum.ie.entity.feature.impl;

import com.pb.spectrum.ie.entity.feature.AbstractCustomFeature;

import java.util.List;

import org.cleartk.ml.Feature;
import org.cleartk.ml.feature.function.FeatureFunction;

public class WrapperFeatureFunction extends AbstractCustomFeature{

    private FeatureFunction featureFunction;
    private String featureName;

    public WrapperFeatureFunction(FeatureFunction featureFunction, String featureName) {
        this.featureFunction = featureFunction;
        this.featureName= featureName;
    }

    @Override
    public List<Feature> apply(Feature feature) {
        return featureFunction.apply(feature);

    }

    @Override
    public String getFeatureName() {
        return featureName;
    }

}
