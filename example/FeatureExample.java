/*
 * Builds eight token feature configurations, registers a single token feature factory, and turns
 * the configurations into feature functions in one list call. Each command-line word is then
 * printed, followed by one indented line per function with its model name and the features it
 * produced for that word, the word being wrapped as a feature named token.
 */
import com.pb.spectrum.ie.entity.feature.CustomFeatureFunction;
import com.pb.spectrum.ie.entity.feature.generator.FeatureFactory;
import com.pb.spectrum.ie.entity.feature.generator.impl.FeatureAbstractFactoryImpl;
import com.pb.spectrum.ie.entity.feature.generator.impl.TokenFeatureFactory;
import com.pb.spectrum.ie.training.model.TrainingFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cleartk.ml.Feature;

/**
 * Configures each token feature type once, plus one the factory does not accept, and applies the
 * created functions to the tokens given on the command line.
 */
public class FeatureExample {

	public static void main(String[] args) throws Exception {
		List<TrainingFeature> features = new ArrayList<>();
		features.add(feature("KeyWords", Map.of("KeyWordList", "Main,Street,Avenue", "CaseSensitive", "false")));
		features.add(feature("PatternMatcher", Map.of("RegEx1", "^\\d+$", "RegEx2", "^[A-Z]{3}$")));
		features.add(feature("CaseIdentifier", Map.of()));
		features.add(feature("NumericIdentifier", Map.of()));
		// Right with positions 0 to 2 takes the last two characters of each word.
		features.add(feature("Substring", Map.of("StartLocation", "Right", "StartPosition", "0", "EndPosition", "2")));
		features.add(feature("1st2ndIdentifier", Map.of()));
		features.add(feature("CategoryKeywords", Map.of("StreetType", "Street,Avenue", "City", "NYC,Boston")));
		features.add(feature("POSTagger", Map.of()));

		FeatureAbstractFactoryImpl abstractFactory = new FeatureAbstractFactoryImpl();
		abstractFactory.setFactories(List.<FeatureFactory>of(new TokenFeatureFactory()));
		// Passing true skips the POSTagger entry instead of throwing, so seven functions come
		// back, named with the countdown index the test class checks.
		List<CustomFeatureFunction> functions = abstractFactory.create(features, true);

		for (String word : args) {
			System.out.println(word);
			for (CustomFeatureFunction function : functions) {
				// A function that does not fire prints an empty list; with no arguments nothing is
				// printed at all.
				System.out.println("  " + function.getFeatureNameInModel() + " " + function.apply(new Feature("token", word)));
			}
		}
	}

	private static TrainingFeature feature(String name, Map<String, String> params) {
		TrainingFeature trainingFeature = new TrainingFeature();
		trainingFeature.setFeatureName(name);
		trainingFeature.setFeatureParams(params);
		return trainingFeature;
	}
}
