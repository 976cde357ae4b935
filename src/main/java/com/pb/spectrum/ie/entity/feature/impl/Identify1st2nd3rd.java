/*
 * Flags tokens written as an ordinal number, such as 1st, 22nd or 103rd. apply matches the whole
 * string value against a digits-plus-suffix pattern and emits a TRUE feature on a match. The
 * constructor ignores its training configuration, so this feature has no options.
 */
package com.pb.spectrum.ie.entity.feature.impl;

import com.pb.spectrum.ie.entity.feature.AbstractCustomFeature;
import com.pb.spectrum.ie.entity.feature.FeatureCreationException;
import com.pb.spectrum.ie.training.model.TrainingFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cleartk.ml.Feature;

public class Identify1st2nd3rd extends AbstractCustomFeature{

    public final static String FEATURE_NAME = "1st2ndIdentifier";

    /**
     * Suffixes must be lowercase and are not checked against the number, so 3RD does not match
     * while 1th does.
     */
    public static Pattern numberPattern = Pattern.compile("(\\d+)((st)|(nd)|(rd)|(th))");

    public Identify1st2nd3rd(TrainingFeature trainingFeature)
            throws FeatureCreationException {
    }

    @Override
    public List<Feature> apply(Feature feature) {
        List<Feature> featureList = new ArrayList<Feature>();
        // Built from the fixed FEATURE_NAME, not from getFeatureNameInModel as the other features
        // here do.
        String featureName = Feature.createName(FEATURE_NAME, feature.getName());
        Object featureValue = feature.getValue();
        if(featureValue == null)
            return Collections.emptyList();
        if (featureValue instanceof String) {
            Matcher match = numberPattern.matcher((String)featureValue);
            // matches requires the entire value to fit, so a value with trailing punctuation such
            // as "21st," fails.
            if(match.matches()){
                featureList.add(new Feature(featureName, true));

            }
        }
        return featureList;
    }

    @Override
    public String getFeatureName() {
        return FEATURE_NAME;
    }

}
