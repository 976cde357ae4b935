/*
 * Builds token-level feature functions for seven feature types, matched case-insensitively by
 * name. accepts and create test the same seven names, so create is meant to see only features that
 * accepts has approved. Library functions for letter case, numeric type and substrings are wrapped
 * in WrapperFeatureFunction under the configured name. The other four types are built from the
 * whole training feature. The substring feature reads its orientation, offsets and minimum length
 * from the feature's parameter map, falling back to defaults.
 */
package com.pb.spectrum.ie.entity.feature.generator.impl;

import com.pb.spectrum.ie.entity.feature.CustomFeatureFunction;
import com.pb.spectrum.ie.entity.feature.FeatureConstants;
import com.pb.spectrum.ie.entity.feature.FeatureCreationException;
import com.pb.spectrum.ie.entity.feature.generator.FeatureFactory;
import com.pb.spectrum.ie.entity.feature.impl.CategoryLookupFeatureFunction;
import com.pb.spectrum.ie.entity.feature.impl.CustomRegExFeature;
import com.pb.spectrum.ie.entity.feature.impl.Identify1st2nd3rd;
import com.pb.spectrum.ie.entity.feature.impl.LookupFeatureFunction;
import com.pb.spectrum.ie.entity.feature.impl.WrapperFeatureFunction;
import com.pb.spectrum.ie.training.model.TrainingFeature;

import java.util.Map;

import org.cleartk.ml.feature.function.CapitalTypeFeatureFunction;
import org.cleartk.ml.feature.function.CharacterNgramFeatureFunction;
import org.cleartk.ml.feature.function.CharacterNgramFeatureFunction.Orientation;
import org.cleartk.ml.feature.function.NumericTypeFeatureFunction;

public class TokenFeatureFactory implements FeatureFactory{

	@Override
	public boolean accepts(TrainingFeature trainingFeature) {

		String featureName = trainingFeature.getFeatureName();
		
		if(featureName.equalsIgnoreCase(FeatureConstants.FEATURE_LOOKUP_TYPE)
				||  featureName.equalsIgnoreCase(FeatureConstants.FEATURE_REGEX_TYPE)
				|| featureName.equalsIgnoreCase(FeatureConstants.FEATURE_CAPITAL_TYPE)
				|| featureName.equalsIgnoreCase(FeatureConstants.FEATURE_NUMERIC_TYPE)
				|| featureName.equalsIgnoreCase(FeatureConstants.FEATURE_CHARACTER_NGRAM)
				|| featureName.equalsIgnoreCase(FeatureConstants.FEATURE_FIRST_SECOND_TYPE)
				|| featureName.equalsIgnoreCase(FeatureConstants.FEATURE_CATEGORY_TYPE)){
			return true;
		}
		
		return false;
	}

	@Override
	public CustomFeatureFunction create(TrainingFeature trainingFeature) throws FeatureCreationException {
		String featureName = trainingFeature.getFeatureName();
		// Stays null and is returned as such if no branch matches, which only happens when accepts
		// was not checked first.
		CustomFeatureFunction customFeature = null;

		if (featureName.equalsIgnoreCase(FeatureConstants.FEATURE_REGEX_TYPE)) {
			customFeature = new CustomRegExFeature(trainingFeature);
		}else if(featureName.equalsIgnoreCase(FeatureConstants.FEATURE_LOOKUP_TYPE)){
			customFeature = new LookupFeatureFunction(trainingFeature);
		} else if (featureName.equalsIgnoreCase(FeatureConstants.FEATURE_CAPITAL_TYPE)) {
			// featureName is the name as configured, so its letter case may differ from the
			// constant it matched.
			customFeature = new WrapperFeatureFunction(new CapitalTypeFeatureFunction(), featureName);
		} else if (featureName.equalsIgnoreCase(FeatureConstants.FEATURE_NUMERIC_TYPE)) {
			customFeature = new WrapperFeatureFunction(new NumericTypeFeatureFunction(), featureName);
		} else if (featureName.equalsIgnoreCase(FeatureConstants.FEATURE_CHARACTER_NGRAM)) {
			customFeature = this.createTextSliceFeature(trainingFeature, featureName);
		} else if (featureName.equalsIgnoreCase(FeatureConstants.FEATURE_FIRST_SECOND_TYPE)){
			customFeature = new Identify1st2nd3rd(trainingFeature);
		} else if (featureName.equalsIgnoreCase(FeatureConstants.FEATURE_CATEGORY_TYPE)) {
			customFeature = new CategoryLookupFeatureFunction(trainingFeature);
		}

		return customFeature;
	}

	private CustomFeatureFunction createTextSliceFeature(TrainingFeature trainingFeature, String featureName) {
		// With no parameters this yields a left-to-right slice from offset 0 to 3 with minimum
		// length 3.
		Orientation orientation = Orientation.LEFT_TO_RIGHT;
		int start = FeatureConstants.DEFAULT_START_OFFSET;
		int end = FeatureConstants.DEFAULT_END_OFFSET;
		int minLength = FeatureConstants.DEFAULT_MIN_LENGTH;
		
		Map<String, String> featureParams = trainingFeature.getFeatureParams();
		
		// featureParams is used without a null check, so the map must exist even when no
		// parameters are given.
		if (featureParams.get(FeatureConstants.START_LOCATION) != null) {
			String startLocation = featureParams.get(FeatureConstants.START_LOCATION);
			// The comparison is case-sensitive: right or RIGHT leaves the orientation
			// left-to-right.
			orientation = startLocation.equals(FeatureConstants.RIGHT) ? Orientation.RIGHT_TO_LEFT : orientation;
		}
		
		if (featureParams.get(FeatureConstants.START_POSITION) != null) {
			String startOffsetStr = featureParams.get(FeatureConstants.START_POSITION);
			// Non-numeric text makes Integer.parseInt throw NumberFormatException, which is not a
			// FeatureCreationException.
			int tempStart = Integer.parseInt(startOffsetStr);
			// Zero is a valid start; a negative value such as -2 falls back to 0.
			start = tempStart > -1 ? tempStart : FeatureConstants.DEFAULT_START_OFFSET;
		}
		
		if (featureParams.get(FeatureConstants.END_POSITION) != null) {
			String endOffsetStr = featureParams.get(FeatureConstants.END_POSITION);
			int tempEnd = Integer.parseInt(endOffsetStr);
			// The end must be positive; 0 or -1 falls back to 3.
			end = tempEnd > 0 ? tempEnd : FeatureConstants.DEFAULT_END_OFFSET;
		}
		
		if (featureParams.get(FeatureConstants.MINIMUM_LENGTH) != null) {
			String minLengthStr = featureParams.get(FeatureConstants.MINIMUM_LENGTH);
			int tempMinLength = Integer.parseInt(minLengthStr);
			minLength = tempMinLength > 0 ? tempMinLength : FeatureConstants.DEFAULT_MIN_LENGTH;
		}
		
		// the minimum length may not be shorter than the end offset
		if(minLength < end){
			// Example: EndPosition 5 with the default MinLength 3 gives minLength 5, while
			// MinLength 4 with the default end of 3 stays 4.
			minLength = end;
		}
		
		return new WrapperFeatureFunction(new CharacterNgramFeatureFunction(orientation, start, end, minLength, false), featureName);
	}

}
