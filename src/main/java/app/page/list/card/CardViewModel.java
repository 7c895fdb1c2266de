/*
 * Shows a list inside a card layout. On attach it builds a linear recycler model in the direction
 * getOrientation() returns and binds it into the layout's included recycler binding; only after
 * that do getAdapter() and getRecyclerView() work. The card colour, corner radius, elevations and
 * margin are plain stored values with getters. This class never applies them itself, and each is 0
 * until its setter is called.
 */
package app.page.list.card;


import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.app.R;

import app.page.list.RecyclerViewModel;
import app.ui.base.BindingView;
import app.ui.binding.RecyclerHostBinding;
import core.databinding.BaseViewModel;
import core.databinding.RecyclerAdapter;
import core.databinding.ViewModelBinder;
import io.galvafen.viewmodel.ui.widget.MaxHeightRecyclerView;

/**
 * A list on a card: the card's colour, corner radius, elevations and margin (px) are set here, the
 * rows go to {@link #getAdapter()} once the card is bound, laid out in
 * {@link #getOrientation()}.
 */
public abstract class CardViewModel<V extends BindingView<? extends RecyclerHostBinding>> extends BaseViewModel<V> {

    private int cardBackgroundColor;
    private int cardCornerRadius;
    private int cardElevation;
    private int cardMaxElevation;
    private int cardMargin;
    /**
     * Null until onAttach, so getAdapter() and getRecyclerView() throw a NullPointerException
     * before then.
     */
    private RecyclerViewModel<BaseViewModel<?>, ViewDataBinding> recyclerViewModel;

    @Override
    public int getItemLayoutId() {
        // The layout must hold an include exposed as recyclerBinding, since onAttach binds the
        // recycler model into it.
        return R.layout.include_card_recycler;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // getOrientation() is read only here. An override whose result changes later does not
        // relayout a card that is already attached.
        recyclerViewModel = RecyclerViewModel.linerLayout(getContext(), getOrientation());
        ViewModelBinder.bind(getView().getBinding().recyclerBinding, this, recyclerViewModel);
    }

    /**
     * @return {@link RecyclerView#VERTICAL} or {@link RecyclerView#HORIZONTAL}
     */
    public int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    public MaxHeightRecyclerView getRecyclerView() {
        return recyclerViewModel.getRecyclerView();
    }

    public RecyclerAdapter<ViewDataBinding> getAdapter() {
        return recyclerViewModel.getAdapter();
    }

    public int getCardBackgroundColor() {
        return cardBackgroundColor;
    }

    /**
     * @param color colour value of the card
     */
    public void setCardBackgroundColor(int color) {
        cardBackgroundColor = color;
    }

    public int getCardCornerRadius() {
        return cardCornerRadius;
    }

    public void setCardCornerRadius(int px) {
        cardCornerRadius = px;
    }

    public int getCardElevation() {
        return cardElevation;
    }

    public void setCardElevation(int px) {
        cardElevation = px;
    }

    public int getCardMaxElevation() {
        return cardMaxElevation;
    }

    public void setCardMaxElevation(int px) {
        cardMaxElevation = px;
    }

    public int getCardMargin() {
        return cardMargin;
    }

    public void setCardMargin(int px) {
        cardMargin = px;
    }

    /**
     * Always 0 here, with no setter; a subclass overrides it to pad the card's content.
     */
    public int getContentPadding() {
        return 0;
    }
}
