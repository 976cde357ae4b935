/*
 * Marks a token as a keyword when its string value appears in the comma-separated KeyWordList
 * parameter. The constructor builds the word set once. When CaseSensitive is false, it upper-cases
 * both the list entries here and each incoming value in apply. apply emits a feature with value
 * true on a hit and nothing otherwise.
 */
package com.pb.spectrum.ie.entity.feature.impl;

import com.pb.spectrum.ie.entity.feature.AbstractCustomFeature;
import com.pb.spectrum.ie.entity.feature.FeatureCreationException;
import com.pb.spectrum.ie.training.model.TrainingFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.cleartk.ml.Feature;

public class LookupFeatureFunction extends AbstractCustomFeature{

    private HashSet<String> referenceWords = new HashSet<String>();
    private Boolean caseSensitive = true;

    public LookupFeatureFunction(TrainingFeature trainingFeature)
            throws FeatureCreationException {
        Map<String,String> featureParams = trainingFeature.getFeatureParams();
        // Only the key's presence is checked, so a CaseSensitive key with a null value also makes
        // matching case-insensitive, because parseBoolean of null is false; any text other than
        // true does the same.
        if (featureParams.containsKey("CaseSensitive"))
            caseSensitive = Boolean.parseBoolean(featureParams.get("CaseSensitive"));
        if(featureParams.get("KeyWordList")!= null){
            // Entries are not trimmed: "foo, bar" stores " bar" with its leading space, which the
            // value "bar" will not hit.
            String[] words = featureParams.get("KeyWordList").split(",");
            for (String word : words) {
                referenceWords.add((caseSensitive) ? word: word.toUpperCase());
            }
        }
        if (referenceWords.isEmpty()) {
            throw new FeatureCreationException("KeyWordList option is empty or missing for "+getFeatureName());
        }
    }

    @Override
    public List<Feature> apply(Feature feature) {
        List<Feature> featureList = new ArrayList<Feature>();
        Object featureValue = feature.getValue();
        if(featureValue == null)
            return Collections.emptyList();
        if (featureValue instanceof String) {
            String word = (String)featureValue;
            if (!caseSensitive)
                word = word.toUpperCase();
            // Example: with KeyWordList=Inc,LLC and CaseSensitive=false, the stored entries are
            // INC and LLC, and the value "llc" becomes "LLC" and produces the feature.
            if( referenceWords.contains(word)){
                String featureName = Feature.createName(getFeatureNameInModel(), feature.getName());
                featureList.add(new Feature(featureName, true));
            }
         }
        return featureList;
    }

    @Override
    public String getFeatureName() {
        return "KeyWords";
    }

}
