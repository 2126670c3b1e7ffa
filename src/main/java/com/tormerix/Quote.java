package com.tormerix;

/**
 * Holds a sentence with a blanked-out word, together with the word that was removed.
 */
public class Quote {
	private String sentence;
	private String word;

	public String getWord() {
		return word;
	}

	public void setWord(String replacedWord) {
		word = replacedWord;
	}

	public String getSentence() {
		return sentence;
	}

	public void setSentence(String sentence) {
		this.sentence = sentence;
	}
}
