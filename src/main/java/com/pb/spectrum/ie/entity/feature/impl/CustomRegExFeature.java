/*
 * Emits a boolean feature when a string feature value satisfies a set of regular expressions. The
 * constructor compiles every parameter whose key starts with RegEx, such as RegEx1 and RegEx2, and
 * reads an optional JoinCondition that defaults to OR. apply runs find with each pattern, so a
 * pattern may match anywhere in the value, not just across all of it. Under OR one matching
 * pattern is enough; under AND every pattern must match; and the emitted feature always carries
 * the value TRUE.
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
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cleartk.ml.Feature;

public class CustomRegExFeature extends AbstractCustomFeature{

    public static final String REGEX = "RegEx";
    public static final String JOINCONDITION = "JoinCondition";

    private String joinCondition = "OR";
    /**
     * Pattern does not override equals, so two keys holding the same expression both stay in the
     * set; this does not change the AND or OR result.
     */
    private Set<Pattern> patternSet = new HashSet<Pattern>();

    public CustomRegExFeature(TrainingFeature trainingFeature) throws FeatureCreationException {
        Map<String,String> featureParams = trainingFeature.getFeatureParams();

        if( featureParams.size()>0){
            for (Map.Entry<String,String> entry : featureParams.entrySet()) {
                if(entry.getValue() != null){
                    // The prefix test is case-sensitive while the JoinCondition key is compared
                    // ignoring case; an invalid expression makes Pattern.compile throw
                    // PatternSyntaxException out of the constructor.
                    if(entry.getKey().startsWith(REGEX)){
                        patternSet.add(Pattern.compile(entry.getValue()));
                    }
                    else if(entry.getKey().equalsIgnoreCase(JOINCONDITION)){
                        joinCondition = entry.getValue();
                    }
                }
            }
        }
        if (patternSet.isEmpty()) {
            throw new FeatureCreationException("RegEx option is missing for "+getFeatureName());
        }
    }

    @Override
    public List<Feature> apply(Feature feature) {
        List<Feature> featureList = new ArrayList<Feature>();
        Object featureValue = feature.getValue();
        if(featureValue == null)
            return Collections.emptyList();
        if (featureValue instanceof String) {
            Boolean isFeature = Boolean.FALSE;
            for(Pattern matchingPattern : patternSet){
                Boolean isPatternMatched = Boolean.FALSE;
                Matcher matcher = matchingPattern.matcher(featureValue.toString());
                if(matcher.find()){
                     isPatternMatched = Boolean.TRUE;
                }
                // AND stops early: the first pattern that fails ends the call with an empty list,
                // so getting past the loop means every pattern matched.
                if(joinCondition!= null && joinCondition.equalsIgnoreCase("AND")){
                    if(isPatternMatched){
                        isFeature = Boolean.TRUE;
                    }
                    else{
                        return Collections.emptyList();
                    }
                }
                else if(joinCondition!= null && joinCondition.equalsIgnoreCase("OR")){
                    // OR keeps looping after a match; the outcome does not depend on the set's
                    // iteration order.
                    isFeature = (isFeature || isPatternMatched);
                }
                else{
                    // unknown join conditions never produce a feature
                    if (joinCondition == null && isPatternMatched) {
                        isFeature = Boolean.TRUE;
                        break;
                    }else{
                        return Collections.emptyList();
                    }
                }
            }
            // Example: with RegEx1=^\d+$ and RegEx2=5 under AND, "1500" satisfies both and yields
            // TRUE, while "abc" fails and returns nothing.
            if (isFeature){
                String featureName = Feature.createName(getFeatureNameInModel(), feature.getName());
                featureList.add(new Feature(featureName, Boolean.TRUE));
            }
        }
        return featureList;
    }

    @Override
    public String getFeatureName() {
        return "PatternMatcher";
    }

}
