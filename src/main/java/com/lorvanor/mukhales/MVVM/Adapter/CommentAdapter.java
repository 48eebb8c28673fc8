/*
 * Displays a list of Comment objects in a RecyclerView, or one placeholder row when the list is
 * null or empty. getItemCount and getItemViewType both test for the empty case. When it holds, the
 * count becomes 1 and the type 0, and createItemViewHolder builds an EmptyCommentViewHolder;
 * otherwise every position gets type 1 and a CommentViewHolder. Rows bind through
 * BaseViewHolder.bind, where a comment row wraps its comment in a new CommentItemViewModel. The
 * constructor stores the list reference, so addComments and clearComments change the caller's list
 * too.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvanor.mukhales.MVVM.Base.BaseViewHolder;
import com.lorvanor.mukhales.MVVM.Data.Model.Comment;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.CommentItemBinding;
import com.lorvanor.mukhales.databinding.EmptyItemBinding;

import java.util.ArrayList;

public final class CommentAdapter extends RecyclerView.Adapter {
    private ArrayList<Comment> comments;
    private Context context;


    public CommentAdapter(Context context, ArrayList<Comment> comments) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Example: 3 comments give 3 rows, while 0 comments or a null list give 1 row, the empty
        // message.
        if (comments != null && comments.size() > 0) {
            return comments.size();
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder built by createItemViewHolder extends BaseViewHolder, so this cast holds
        // for each row this adapter creates.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    private static void bindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    private BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case 1:
                // Type 1 is returned only when the list has items, so this holder binds real
                // comments.
                CommentItemBinding binding = CommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new CommentViewHolder(binding);
                break;
            case 0:
            // Type 0 and any other value share the placeholder holder.
            default:
                EmptyItemBinding emptyBinding = EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new EmptyCommentViewHolder(emptyBinding);
                break;
        }

        return holder;
    }

    public final void addComments(ArrayList<Comment> comments) {
        // Appends to the list given at construction and redraws every row, which also swaps the
        // placeholder for real rows once items exist.
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }


    @Override
    public final int getItemViewType(int position) {
        if (comments != null && !comments.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    public final void clearComments() {
        // No notify call follows, so rows on screen stay until the next notifyDataSetChanged, for
        // example from addComments.
        comments.clear();
    }

    public final class CommentViewHolder extends BaseViewHolder {
        private CommentItemViewModel viewModel;
        private CommentItemBinding binding;

        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            // Reads the enclosing adapter's list; in the non-empty case the count equals its size,
            // so position is a valid index.
            Comment comment = comments.get(position);
            viewModel = new CommentItemViewModel(comment);

            binding.setViewModel(viewModel);
            // Applies the new view model now rather than on the next frame, so a recycled row does
            // not briefly show the previous comment.
            binding.executePendingBindings();
        }
    }


    public final class EmptyCommentViewHolder extends BaseViewHolder {
        private EmptyItemBinding binding;

        public EmptyCommentViewHolder(EmptyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The message never changes, so it is set once here and bind has nothing to do.
            this.binding.emptyText.setText(R.string.empty_comments_list);
        }

        @Override
        public final void bind(int position) {

        }
    }
}
