/*
 * Holds the string keys and numeric defaults shared by feature configuration and training. These
 * are the parameter names looked up in a feature's parameter map, the feature type names that
 * factories match against, and fallback values for window sizes and the substring feature.
 */
package com.pb.spectrum.ie.entity.feature;

/**
 * This files contains all the constants for different option and attributes related
 * to different feature and options for training
 *
 */
public class FeatureConstants {

	/**
	 * Comma delimiter
	 */
	public static final String COMMA = ",";

	/**
		 * Parameter name for built-in features configuration parameters
		 */
	public static final String PARAM_TRAINING_PRECEEDING = "Before";
	public static final String PARAM_TRAINING_FOLLOWING = "After";
	public static final String PARAM_FEATURES = "featureFunctions";
	
	public static final String PARAM_TRAINING = "TrainingParams";
	public static final String PARAM_TRAINING_MAGIC_WORD = "MagicWord";
	public static final String PARAM_TRAINING_IGNORE_SENTENCES = "IgnoreSentence";
	public static final String PARAM_TRAINING_LANGUAGE = "Language";
	public static final String DEFAULT_LANG_CODE = "EN";
	public static final String DEFAULT_MAGIC_WORD = "ABRAKADABRA"; 
	/**
	 * Default window of three tokens before and after; the MIN and MAX pairs below name a range of
	 * 0 to 20 for each side.
	 */
	public static final int DEFAULT_PRECEEDING = 3;
	public static final int DEFAULT_FOLLOWING = 3;
	
	public static final int MAX_DEFAULT_PRECEEDING = 20;
	public static final int MAX_DEFAULT_FOLLOWING = 20;
	public static final int MIN_DEFAULT_PRECEEDING = 0;
	public static final int MIN_DEFAULT_FOLLOWING = 0;

	/**
	 * Default settings used for the 'Character Ngram' feature, if they are not explicitly provided.
	 */
	public static final int DEFAULT_START_OFFSET = 0;
	/**
	 * TokenFeatureFactory starts from these values and replaces one only when its parameter parses
	 * to a positive number, with zero also allowed for the start offset; it then raises the
	 * minimum length to at least the end offset.
	 */
	public static final int DEFAULT_END_OFFSET = 3;
	public static final int DEFAULT_MIN_LENGTH = 3;

	/**
	 * Built-in feature types
	 */
	public static final String FEATURE_WINDOW = "FeatureWindow";
	/**
	 * TokenFeatureFactory compares these names case-insensitively; FeatureWindow and POSTagger are
	 * not among the types it accepts.
	 */
	public static final String FEATURE_POS = "POSTagger";
	public static final String FEATURE_REGEX_TYPE = "PatternMatcher";
	public static final String FEATURE_CAPITAL_TYPE = "CaseIdentifier";
	public static final String FEATURE_NUMERIC_TYPE = "NumericIdentifier";
	public static final String FEATURE_CHARACTER_NGRAM = "Substring";
	
	/*** Feature parameters for Character ngram feature ***/
	public static final String START_LOCATION = "StartLocation";
	/**
	 * Only the exact, case-sensitive value Right switches the substring orientation to
	 * right-to-left; Left or any other value keeps left-to-right.
	 */
	public static final String RIGHT = "Right";
	public static final String LEFT = "Left";
	public static final String MINIMUM_LENGTH = "MinLength";
	public static final String START_POSITION = "StartPosition";
	public static final String END_POSITION= "EndPosition";
	
	/**
	 * Category feature constants
	 */
	public static final String FEATURE_CATEGORY_TYPE = "CategoryKeywords";
	public static final String KEY_WORDS = "KeyWordList";
	public static final String FEATURE_FIRST_SECOND_TYPE = "1st2ndIdentifier";
	
	/**
	 * Lookup Feature Related Constants
	 */
	public static final String FEATURE_LOOKUP_TYPE = "KeyWords";
	/**
	 * KEY_WORDS and WORD_LIST share the value KeyWordList, so category and lookup features read
	 * their word list under the same key.
	 */
	public static final String WORD_LIST = "KeyWordList";
	public static final String CASE_SENSITIVE = "CaseSensitive";
	public static final String FEATURE_STOPWORD_FILTERING = "IgnoreWords";
	public static final String FEATURE_DISABLE_DEFAULT_FEATURE = "DisableDefaultFeature";
	public static final String FEATURE_STEMMING = "Stemming";
	public static final String APPEND_MODE = "Append";
	public static final String STOPWORDS = "WordList";
	public static final String FEATURE_USE_NGRAMS = "NGram";
	public static final String NGRAM_COUNT = "Count";
	
	
	/**
	 * Algorithm Constants
	 * 
	 */
	public static final String ALGORITHM = "Algorithm";
	public static final String MAXENT = "MaxEnt";
	public static final String SVM = "SVM";
}
