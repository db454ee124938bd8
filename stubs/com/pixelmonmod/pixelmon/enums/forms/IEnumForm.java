// Stand-in for Pixelmon's IEnumForm: a Pokémon's form.
package com.pixelmonmod.pixelmon.enums.forms;

public interface IEnumForm {
    boolean isDefaultForm();

    String getLocalizedName();
}
