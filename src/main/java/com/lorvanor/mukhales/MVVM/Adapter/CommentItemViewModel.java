/*
 * Copies a Comment's user and text into observable fields for the comment row layout, read once at
 * construction.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.databinding.ObservableField;

import com.lorvanor.mukhales.MVVM.Data.Model.Comment;

public final class CommentItemViewModel {
    private Comment comment;
    public ObservableField<String> userName;
    public ObservableField<String> commentText;

    public CommentItemViewModel(Comment comment) {
        this.comment = comment;
        this.userName = new ObservableField<>(comment.getUser());
        this.commentText = new ObservableField<>(comment.getComment());
    }
}
