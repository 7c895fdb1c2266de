/*
 * Holds the view references for a qualification data form: a root layout, four edit texts, an
 * included LinearBaseBinding, six image views (front, back, hand, sample, add, delete) and six
 * labels. It also holds the bindable QualificationDataVModel that a concrete subclass binds into
 * them. The constructor takes its views strictly by position, so a subclass must pass them in the
 * declared order. The included binding is linked as a child so its rebinds run through this
 * binding.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.viewmodel.activity.qualification.QualificationDataVModel;

public abstract class QualificationDataBinding extends ViewDataBinding {

    @Bindable
    protected QualificationDataVModel model;


    @NonNull
    public final AppCompatImageView addImage;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView deleteImage;

    @NonNull
    public final AppCompatImageView frontImage;

    @NonNull
    public final AppCompatEditText etQualificationInstructions;

    @NonNull
    public final LinearBaseBinding includedBinding;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final AppCompatEditText etQualificationId;

    @NonNull
    public final AppCompatEditText etQualificationName;

    @NonNull
    public final AppCompatEditText etQualificationPhone;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView sampleImage;


    protected QualificationDataBinding(Object obj, View view, int i, ConstraintLayout frameLayout1, ConstraintLayout licenceLayout, ConstraintLayout daLayout, ConstraintLayout layoutNegative, ConstraintLayout layoutLeft, AppCompatEditText editText1, AppCompatEditText editText2, AppCompatEditText editText3, AppCompatEditText editText4, LinearBaseBinding linearBaseBinding, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        // The first ConstraintLayout argument becomes the root layout exposed to callers.
        this.rootLayout = frameLayout1;
        // The edit texts map in order: id, instructions, name, phone.
        this.etQualificationId = editText1;
        this.etQualificationInstructions = editText2;
        this.etQualificationName = editText3;
        this.etQualificationPhone = editText4;
        this.includedBinding = linearBaseBinding;
        // Links the included layout's binding so it is rebound together with this one.
        setContainedBinding(linearBaseBinding);
        // Images are assigned by position: front, back, hand, sample, add and delete, in that
        // order.
        this.frontImage = imageView1;
        this.backImage = imageView2;
        this.handImage = imageView3;
        this.sampleImage = imageView4;
        this.addImage = imageView5;
        this.deleteImage = imageView6;
        // Labels one to four take the first four text views, while labelFive and labelSix take the
        // sixth and seventh arguments.
        this.labelOne = textView1;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView6;
        this.labelSix = textView7;

    }

    /**
     * Being final, this field must be assigned exactly once in the constructor; where it is
     * declared in the class does not change that.
     */
    @NonNull
    public final AppCompatImageView handImage;

}
