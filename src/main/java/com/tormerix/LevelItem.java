/*
 * Carries the figures for one level: its name, its total word count and the number of words
 * completed, as filled from one category by getLevelInfo.
 */
package com.tormerix;

public class LevelItem {
	 String levelName;
	 int wordsCompleted;
	 int wordsTotal;
	 
	public String getLevelName() {
		return levelName;
	}
	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
	public int getWordsCompleted() {
		return wordsCompleted;
	}
	public void setWordsCompleted(int wordsCompleted) {
		this.wordsCompleted = wordsCompleted;
	}
	public int getWordsTotal() {
		return wordsTotal;
	}
	public void setWordsTotal(int wordsTotal) {
		this.wordsTotal = wordsTotal;
	}	 
	 
}
