/*
 * Tags a token with the category whose keyword list contains it. The constructor treats every
 * feature parameter except CaseSensitive as a category name mapped to a comma-separated word list,
 * and inverts these lists into a word-to-category map. apply looks each string feature value up in
 * that map and, on a hit, emits one feature whose value is the category name. Case folding is
 * decided once in the constructor and applied the same way to stored words and incoming values, so
 * with case-insensitive matching both sides are compared in upper case.
 */
package com.pb.spectrum.ie.entity.feature.impl;

import com.pb.spectrum.ie.entity.feature.AbstractCustomFeature;
import com.pb.spectrum.ie.entity.feature.FeatureCreationException;
import com.pb.spectrum.ie.training.model.TrainingFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cleartk.ml.Feature;

public class CategoryLookupFeatureFunction extends AbstractCustomFeature{

    /**
     * Maps each keyword to its category name; a word listed under two categories keeps whichever
     * entry the map iteration writes last.
     */
    private Map<String,String> referenceWords = new HashMap<String,String>();
    private Boolean caseSensitive = true;

    public CategoryLookupFeatureFunction(TrainingFeature trainingFeature)
            throws FeatureCreationException {
        Map<String,String> featureParams = trainingFeature.getFeatureParams();
        // Read before the word loop because the flag decides whether words are stored upper-cased;
        // parseBoolean turns any text other than true, in any case, into false.
        if (featureParams.containsKey("CaseSensitive") && featureParams.get("CaseSensitive")!=null)
            caseSensitive = Boolean.parseBoolean(featureParams.get("CaseSensitive"));
        if( featureParams.size()>0){
            for (Map.Entry<String,String> entry : featureParams.entrySet()) {
                String value = entry.getValue();
                if(value != null && !entry.getKey().equals("CaseSensitive")){
                    // Words are not trimmed, so the list "red, blue" stores " blue" with its
                    // leading space.
                    String[] words = value.split(",");
                    for (String word : words) {
                        referenceWords.put((caseSensitive) ? word: word.toUpperCase(), entry.getKey());
                    }
                }
            }
        }
        if (referenceWords.isEmpty()) {
            throw new FeatureCreationException("CategoryKeywords options are missing or empty for "+getFeatureName());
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
            // Example: with Color=red,blue and CaseSensitive=false, the value "Red" becomes "RED",
            // is found, and yields a feature whose value is Color.
            if( referenceWords.containsKey(word)){
                String featureName = Feature.createName(getFeatureNameInModel(), feature.getName());
                featureList.add(new Feature(featureName, referenceWords.get(word)));
            }
         }
        return featureList;
    }

    @Override
    public String getFeatureName() {
        return "KeyWords";
    }

}
