// Stand-in for Pixelmon's EnumNoForm: the form of a Pokémon that has no other.
package com.pixelmonmod.pixelmon.enums.forms;

public enum EnumNoForm implements IEnumForm {
    NoForm;

    @Override
    public boolean isDefaultForm() {
        return true;
    }

    @Override
    public String getLocalizedName() {
        return "None";
    }
}
