/*
 * Tests the abstract factory with only the token factory registered, building each feature type
 * from name and value pairs and applying it to one feature named token. Results are empty when a
 * function does not fire, otherwise one feature whose name ends in _token. The list form of create
 * is checked for its countdown identifiers, skipping rule and errors.
 */
package com.pb.spectrum.ie.entity.feature.generator.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.spectrum.ie.entity.feature.CustomFeatureFunction;
import com.pb.spectrum.ie.entity.feature.FeatureCreationException;
import com.pb.spectrum.ie.entity.feature.UnSupportedFeatureException;
import com.pb.spectrum.ie.entity.feature.generator.FeatureFactory;
import com.pb.spectrum.ie.training.model.TrainingFeature;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cleartk.ml.Feature;
import org.junit.jupiter.api.Test;

class FeatureAbstractFactoryImplTest {

	/**
	 * JUnit makes a fresh test instance per method, so each test gets its own factory.
	 */
	private final FeatureAbstractFactoryImpl abstractFactory = new FeatureAbstractFactoryImpl();

	FeatureAbstractFactoryImplTest() {
		abstractFactory.setFactories(List.<FeatureFactory>of(new TokenFeatureFactory()));
	}

	/**
	 * Reads params as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on the
	 * missing value.
	 */
	private static TrainingFeature feature(String name, String... params) {
		Map<String, String> featureParams = new HashMap<>();
		for (int i = 0; i < params.length; i += 2) {
			featureParams.put(params[i], params[i + 1]);
		}
		TrainingFeature trainingFeature = new TrainingFeature();
		trainingFeature.setFeatureName(name);
		trainingFeature.setFeatureParams(featureParams);
		return trainingFeature;
	}

	private CustomFeatureFunction create(String name, String... params) throws Exception {
		// Fixes the identifier to id, which is why identifier-named features report as id_token.
		return abstractFactory.create(feature(name, params), "id");
	}

	private static List<Feature> apply(CustomFeatureFunction function, String word) {
		return function.apply(new Feature("token", word));
	}

	private static List<Feature> one(String name, Object value) {
		return List.of(new Feature(name, value));
	}

	@Test
	void listGetsCountdownIdentifiersAndSkipsUnsupportedTypes() throws Exception {
		// POSTagger sits at index 1; the lowercase caseidentifier is still accepted as a type
		// name.
		List<TrainingFeature> features = List.of(feature("KeyWords", "KeyWordList", "Main"),
				feature("POSTagger"), feature("caseidentifier"), feature("KeyWords", "KeyWordList", "Main"));

		List<CustomFeatureFunction> functions = abstractFactory.create(features, true);

		// Identifiers count down from the list end: of four entries, index 0 gives 3, index 2
		// gives 1, index 3 gives 0, and skipped index 1 leaves a gap.
		assertEquals(List.of("KeyWords3", "caseidentifier1", "KeyWords0"),
				functions.stream().map(CustomFeatureFunction::getFeatureNameInModel).toList());
		assertEquals(one("KeyWords0_token", true), apply(functions.get(2), "Main"));
		// Without skipping the unsupported type fails the whole call, and skipping does not cover
		// a KeyWords entry lacking its list.
		assertThrows(UnSupportedFeatureException.class, () -> abstractFactory.create(features, false));
		assertThrows(FeatureCreationException.class,
				() -> abstractFactory.create(List.of(feature("KeyWords")), true));
	}

	@Test
	void keyWordsMatchListedTokens() throws Exception {
		CustomFeatureFunction keyWords = create("KeyWords", "KeyWordList", "Main,Street");
		assertEquals(one("id_token", true), apply(keyWords, "Street"));
		// Matching is case sensitive unless CaseSensitive is false.
		assertEquals(List.of(), apply(keyWords, "street"));
		assertEquals(List.of(), apply(keyWords, "Avenue"));

		CustomFeatureFunction anyCase = create("KeyWords", "KeyWordList", "Main,Street", "CaseSensitive", "false");
		assertEquals(one("id_token", true), apply(anyCase, "sTREET"));
	}

	@Test
	void patternMatcherJoinsPatterns() throws Exception {
		CustomFeatureFunction or = create("PatternMatcher", "RegEx1", "^\\d+$", "RegEx2", "1");
		assertEquals(one("id_token", true), apply(or, "45"));
		assertEquals(List.of(), apply(or, "abc"));

		CustomFeatureFunction and = create("PatternMatcher", "RegEx1", "^\\d+$", "RegEx2", "1", "JoinCondition", "and");
		// RegEx2 has no anchors, so under and 123 passes by containing 1 while 45 fails; lowercase
		// and is accepted.
		assertEquals(one("id_token", true), apply(and, "123"));
		assertEquals(List.of(), apply(and, "45"));

		CustomFeatureFunction unknown = create("PatternMatcher", "RegEx1", "^\\d+$", "JoinCondition", "XOR");
		// An unrecognised join condition yields nothing even though 123 matches the only pattern.
		assertEquals(List.of(), apply(unknown, "123"));
	}

	@Test
	void caseAndNumericIdentifiersGiveClearTkTypes() throws Exception {
		// These report fixed feature names rather than the id given.
		assertEquals(one("CapitalType_token", "INITIAL_UPPERCASE"), apply(create("CaseIdentifier"), "Main"));
		assertEquals(one("NumericType_token", "DIGITS"), apply(create("NumericIdentifier"), "123"));
	}

	@Test
	void substringTakesConfiguredSlice() throws Exception {
		CustomFeatureFunction defaults = create("Substring");
		// Defaults take the first three characters, and St, shorter than three, gives nothing.
		assertEquals(one("NGram_Left_0_3_3_token", "Str"), apply(defaults, "Street"));
		assertEquals(List.of(), apply(defaults, "St"));

		CustomFeatureFunction right = create("Substring", "StartLocation", "Right", "StartPosition", "0", "EndPosition", "2");
		// Right with 0 to 2 takes the last two characters of Street.
		assertEquals(one("NGram_Right_0_2_3_token", "et"), apply(right, "Street"));

		CustomFeatureFunction raised = create("Substring", "EndPosition", "5", "MinLength", "2");
		// Though MinLength is 2, the name ends in 5 and four-letter Main yields nothing, so the
		// end position sets the minimum here.
		assertEquals(List.of(), apply(raised, "Main"));
		assertEquals(one("NGram_Left_0_5_5_token", "Stree"), apply(raised, "Street"));
	}

	@Test
	void firstSecondIdentifierNeedsWholeOrdinal() throws Exception {
		CustomFeatureFunction ordinal = create("1st2ndIdentifier");
		assertEquals(one("1st2ndIdentifier_token", true), apply(ordinal, "21st"));
		// A trailing comma stops the match, so the whole token must be the ordinal.
		assertEquals(List.of(), apply(ordinal, "21st,"));
	}

	@Test
	void categoryKeywordsGiveCategoryName() throws Exception {
		CustomFeatureFunction category = create("CategoryKeywords", "StreetType", "Street,Avenue", "City", "NYC");
		// The value is the name of the category whose list holds the token.
		assertEquals(one("id_token", "City"), apply(category, "NYC"));
		assertEquals(List.of(), apply(category, "nyc"));

		CustomFeatureFunction anyCase = create("CategoryKeywords", "City", "NYC", "CaseSensitive", "false");
		assertEquals(one("id_token", "City"), apply(anyCase, "nyc"));
		// The CaseSensitive entry is not read as a category, so the token false matches nothing.
		assertEquals(List.of(), apply(anyCase, "false"));
	}

	@Test
	void missingRequiredParametersRaiseCreationError() {
		// Each call lacks the list or pattern its type requires; CategoryKeywords needs a category
		// besides CaseSensitive.
		assertThrows(FeatureCreationException.class, () -> create("KeyWords", "CaseSensitive", "false"));
		assertThrows(FeatureCreationException.class, () -> create("PatternMatcher", "JoinCondition", "AND"));
		assertThrows(FeatureCreationException.class, () -> create("CategoryKeywords"));
		assertThrows(FeatureCreationException.class, () -> create("CategoryKeywords", "CaseSensitive", "true"));
	}

	@Test
	void nullTokenYieldsNothing() throws Exception {
		for (CustomFeatureFunction function : List.of(create("KeyWords", "KeyWordList", "Main"),
				create("PatternMatcher", "RegEx1", ".*"), create("1st2ndIdentifier"),
				create("CategoryKeywords", "City", "NYC"))) {
			// A null token value gives an empty list, not an exception.
			assertEquals(List.of(), apply(function, null));
		}
	}
}
