/*
 * Exposes an FAQ's question and answer plus an expanded flag as observable fields, so the layout
 * redraws when they change. The expanded flag starts false, and toggleExpanded flips it on each
 * call: false, true, false.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.databinding.ObservableField;

import com.lorvanor.mukhales.MVVM.Data.Model.FAQ;

public final class FaqItemViewModel {
    private FAQ faq;
    public ObservableField<Boolean> expanded;
    public ObservableField<String> question;
    public ObservableField<String> answer;

    public FaqItemViewModel(FAQ faq) {
        this.faq = faq;
        this.expanded = new ObservableField<>(false);
        this.question = new ObservableField<>(faq.getQuestion());
        this.answer = new ObservableField<>(faq.getAnswer());
    }

    public final void toggleExpanded() {
        // The constructor sets expanded to a non-null Boolean, so the unboxing in get() does not
        // meet null.
        this.expanded.set(!this.expanded.get());
    }
}
