/*
 * Both ids are read from the app's BR class. The private constructor keeps this holder from being
 * instantiated.
 */
package app;

import com.belbenor.app.BR;

/**
 * Binding ids shared by the framework bindings: the variable every layout takes its view model in,
 * and the field id of a whole-object change.
 */
public final class BindingConstants {

    private BindingConstants() {
    }

    /**
     * The variable {@link core.databinding.ViewModelBinder} sets the view model into.
     */
    public static final int variableId = BR.data;

    /**
     * Field id reported when every property of an observable changed.
     */
    public static final int fieldId = BR._all;
}
