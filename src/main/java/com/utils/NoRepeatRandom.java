package com.utils;

public class NoRepeatRandom {
    private int[] number = null;
    private int N = -1;
    private int size = 0;

    public NoRepeatRandom(int minVal, int maxVal) {
        N = maxVal - minVal + 1;
        number = new int[N];

        for (int i = 0; i < N; i++) {
            number[i] = minVal++;
        }

        size = N;
    }

    public void Reset() {
        size = N;
    }

    public int getRandom() {
        int randNum = -1;

        // Returns -1 once every value is drawn, or when maxVal < minVal, so -1 is ambiguous if it
        // lies in range.
        if (size <= 0) {
            return randNum;
        }

        // Index is uniform over 0..size-1, the values not yet drawn since the last Reset().
        int index = (int) (size * Math.random());
        randNum = number[index];

        // Move the drawn value past the end of the live range so it is not drawn again until Reset()
        number[index] = number[size - 1];
        number[--size] = randNum;

        return randNum;
    }
}
