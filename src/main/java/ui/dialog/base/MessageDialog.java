/*
 * A full-screen dialog that shows a single text through a MessageViewModel, and the back key
 * cannot cancel it.
 */
package ui.dialog.base;

import android.content.Context;

import app.ui.binding.DialogBinding;
import app.base.ui.list.message.MessageViewModel;

public class MessageDialog extends FullScreenDialog<DialogBinding, MessageViewModel> {

    /**
     * Kept so that createViewModel can seed a newly built view model with the last text set. It
     * stays null until setMessage runs.
     */
    private String message;

    public MessageDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        getViewModel().setContent(message);
        return this;
    }

    @Override
    public void onViewAttached(MessageViewModel viewModel) {
    }

    @Override
    public MessageViewModel createViewModel() {
        MessageViewModel viewModel = new MessageViewModel();
        viewModel.setContent(message);
        return viewModel;
    }
}
