/*
 * Holds one question and its answer, filled by Gson; the class exposes only getters for the
 * question and the answer.
 */
package com.lorvanor.mukhales.MVVM.Data.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question and its answer, parsed by Gson.
 */
public class FAQ {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FAQ)) return false;

        FAQ faq = (FAQ) o;

        // Null-aware comparison: a field that is null on both sides counts as equal, so two FAQs
        // parsed from identical JSON are equal.
        if (id != null ? !id.equals(faq.id) : faq.id != null) return false;
        if (question != null ? !question.equals(faq.question) : faq.question != null) return false;
        return answer != null ? answer.equals(faq.answer) : faq.answer == null;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
