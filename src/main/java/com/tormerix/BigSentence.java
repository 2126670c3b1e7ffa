/*
 * Picks a random ASCII letter in the stored text, takes the whole run of letters around it as the
 * word, and returns a Quote whose sentence has that word replaced by " _____ ". getQuote returns
 * null when the text holds no letter at all.
 */
package com.tormerix;

import java.util.Random;

public class BigSentence {
	String sentence;
	
	public BigSentence(String text){
		sentence = text;
	}
	
	private int generateRandomNumber(int max){
		int min = 0;
		Random rand = new Random();		
		// Returns a value from 0 to max inclusive.
		int randomNum = rand.nextInt((max - min) + 1) + min;
		return randomNum;
	}
	
	private boolean isValidSentence(){
		for(int i=0; i<sentence.length(); i++){
			if(isValidLetter(i))
				return true;
		}
		return false;
	}
	
	/*		
	* Check if the letter is a valid (upper or lower case) alphabet
	*/
	private boolean isValidLetter(int position){
		char letter = sentence.charAt(position);
		boolean capitalLetter = letter<='Z' && letter>='A';
		boolean smallLetter = letter<='z' && letter>='a';
		
		if(capitalLetter || smallLetter)
			return true;
		
		return false;
	}
	
	/*
	* assume the string is valid and the position given 
	* is a valid alphabet
	*/
	private Quote putUnderscore(int position){
		// For "Be brave." and position 4, the left scan stops at the space at index 2, giving
		// start 3, and the right scan stops at the '.' at index 8, giving end 7, so the word is
		// "brave" and the sentence becomes "Be  _____ .".
		int start = 0, end = sentence.length()-1;
		
		for(int i=position; i>=0; i--){
			if(!isValidLetter(i)){
				start = i+1;
				break;
			}
		}
		
		for(int i=position; i<sentence.length(); i++){
			if(!isValidLetter(i)){
				end = i-1;
				break;
			}
		}
		
		Quote output = new Quote();
		output.setWord(sentence.substring(start, end+1));		
		output.setSentence(sentence.substring(0, start) + " _____ " + sentence.substring(end+1));
		
		return output;
	}
	
	public Quote getQuote(){
		int rand;
		if(isValidSentence()){
			do{
				rand = generateRandomNumber(sentence.length()-1);
			}while(!isValidLetter(rand));
		}
		else
			return null;

		return putUnderscore(rand);
	}
	
}
