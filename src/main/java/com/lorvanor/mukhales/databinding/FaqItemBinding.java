/*
 * Binds a faq_item layout to a FaqItemViewModel. The question and answer observable strings fill
 * two TextViews, and the observable expanded flag shows or hides the answer. Taps on the whole row
 * or on actionButton call the model's toggleExpanded; any change that makes to expanded comes back
 * through onFieldChange as a dirty bit and a rebind. The dirty bits are 0x1 for question, 0x2 for
 * answer, 0x4 for expanded, 0x8 for a replaced model and 0x10 for full invalidation.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

public final class FaqItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two guidelines carry no expressions, so they are looked up by id into slots 4 and 5;
        // slots 1 to 3 hold the tagged button and TextViews, and slot 0 holds the root.
        sViewsWithIds.put(R.id.content_start, 4);
        sViewsWithIds.put(R.id.content_end, 5);
    }
    private long mDirtyFlags = -1;
    // views
    public final android.widget.ImageButton actionButton;
    public final android.support.constraint.Guideline contentEndGuideline;
    public final android.support.constraint.Guideline contentStartGuideline;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView answerText;
    public final android.widget.TextView questionText;
    // variables
    private com.lorvanor.mukhales.MVVM.Adapter.FaqItemViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener clickCallback1;
    /**
     * Both listeners route to _internalCallbackOnClick, with source id 1 for rootLayout and source
     * id 2 for actionButton.
     */
    private final android.view.View.OnClickListener clickCallback2;

    public FaqItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable-field slots: 0 for question, 1 for answer and 2 for expanded.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actionButton = (android.widget.ImageButton) bindings[1];
        this.actionButton.setTag(null);
        this.contentEndGuideline = (android.support.constraint.Guideline) bindings[5];
        this.contentStartGuideline = (android.support.constraint.Guideline) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.answerText = (android.widget.TextView) bindings[3];
        this.answerText.setTag(null);
        this.questionText = (android.widget.TextView) bindings[2];
        this.questionText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback1 = new OnClickListener(this, 1);
        // Created before invalidateAll so that both listeners exist when the first executeBindings
        // attaches them.
        clickCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static FaqItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        return inflate(inflater, root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    private static FaqItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FaqItemBinding>inflate(inflater, com.lorvanor.mukhales.R.layout.faq_item, root, false, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone falls inside every mask used in executeBindings (0x19, 0x1a, 0x1c and
                // 0x10 itself), so one full pass rebinds all texts, the visibility and both click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; an object of the wrong type throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Adapter.FaqItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(com.lorvanor.mukhales.MVVM.Adapter.FaqItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c, so all three bound values are refreshed, but not
            // the click listeners, which read the model only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are unchecked; they hold because each slot only ever carries the field
        // registered for it in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpanded((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(android.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        // Only the BR._all notification sent by ObservableField.set counts; any other property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(android.databinding.ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(android.databinding.ObservableField<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.lorvanor.mukhales.MVVM.Adapter.FaqItemViewModel viewModel = this.viewModel;
        // The default of 0 equals View.VISIBLE, but it is only applied after the 0x1c branch below
        // has overwritten it.
        int viewModelExpandedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQuestionGet = null;
        java.lang.Boolean viewModelExpandedGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
        java.lang.String viewModelAnswerGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelExpanded = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1|0x8|0x10, covering a question change, a replaced model or full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.question;
                }
                // Registers slot 0 on the current question field even when that field is null,
                // which drops the listener on a replaced model's field.
                updateRegistration(0, viewModelQuestion);


                if (viewModelQuestion != null) {
                    // read viewModel.question.get()
                    viewModelQuestionGet = viewModelQuestion.get();
                }
            }
            // 0x1a is 0x2|0x8|0x10, the answer counterpart of the check above.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.answer
                    viewModelAnswer = viewModel.answer;
                }
                updateRegistration(1, viewModelAnswer);


                if (viewModelAnswer != null) {
                    // read viewModel.answer.get()
                    viewModelAnswerGet = viewModelAnswer.get();
                }
            }
            // 0x1c is 0x4|0x8|0x10, the expanded counterpart of the check above.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.expanded;
                }
                updateRegistration(2, viewModelExpanded);


                if (viewModelExpanded != null) {
                    // read viewModel.expanded.get()
                    viewModelExpandedGet = viewModelExpanded.get();
                }
                // record which visibility branch was taken
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= android.databinding.ViewDataBinding.safeUnbox(viewModelExpandedGet) ? 0x40L : 0x20L;
                }


                // read viewModel.expanded.get() ? View.VISIBLE : View.GONE
                viewModelExpandedViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(viewModelExpandedGet))? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on full invalidation (0x10), which the constructor triggers
        // once. They need no re-attaching when the model changes, because the callback reads
        // this.viewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(clickCallback2);
            this.rootLayout.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility and the answer text are governed by different bits, so an expanded change
            // (0x4) updates visibility without rewriting the text.
            this.answerText.setVisibility(viewModelExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, viewModelAnswerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, viewModelQuestionGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvanor.mukhales.MVVM.Adapter.FaqItemViewModel viewModel = null;



        // The sourceId comes from the OnClickListener ids given in the constructor; an unknown id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap made while no model is set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleExpanded();
                }
                break;
            }
            // Id 2 is actionButton, and a tap on it has the same effect as tapping the row.
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleExpanded();
                }
                break;
            }
        }
    }
}
