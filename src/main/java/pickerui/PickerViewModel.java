package pickerui;

/** The picker screen's model over the repository. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class PickerViewModel {
    public final picker.PickerRepository repository;

    public PickerViewModel(picker.PickerRepository repository) {
        // The repository is held as given; nothing is derived from it here.
        this.repository = repository;
    }
}
