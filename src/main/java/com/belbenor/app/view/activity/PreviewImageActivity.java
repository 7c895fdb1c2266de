/*
 * Opens an image preview from intent extras, handing a list of strings under "data" and a start
 * index under "position" to PreviewImageVModel.
 */
package com.belbenor.app.view.activity;

import com.belbenor.app.base.BaseActivity;
import com.belbenor.app.databinding.PairIncludeBinding;
import com.belbenor.app.viewmodel.activity.PreviewImageVModel;

import io.galvafen.utils.util.StatusBarUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreviewImageActivity extends BaseActivity<PairIncludeBinding, PreviewImageVModel> {
    @Override
    public void onViewAttached(@Nullable PreviewImageVModel viewModel) {

    }

    @NotNull
    @Override
    public PreviewImageVModel createViewModel() {
        // Defaults to 0 when the extra is absent, and the index isn't checked against the list
        // size here.
        int currentPosition = getIntent().getIntExtra("position", 0);
        // getStringArrayListExtra returns null when the extra is missing, and that null is passed
        // on unchanged.
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        return new PreviewImageVModel(data, currentPosition);
    }

    @Override
    public void setupStatusBar() {
        StatusBarUtils.setDarkStatusBarText(this);
        StatusBarUtils.setTransparentStatusBar(this);
    }
}
