package com.zendavik.comic.mvvm.model.bean;

import java.util.List;

/**
 * Sign-in state: consecutive days, whether today is signed, and the coin ladder of the week.
 */
public class SignIn {
    private int days;
    private int todaySign;
    private List<Integer> score_list;
    private int currentScore;
    private int nextScore;

    public int getDays() {
        return days;
    }

    public int getTodaySign() {
        return todaySign;
    }

    public List<Integer> getScore_list() {
        return score_list;
    }

    public int getCurrentScore() {
        return currentScore;
    }

    public int getNextScore() {
        return nextScore;
    }
}
