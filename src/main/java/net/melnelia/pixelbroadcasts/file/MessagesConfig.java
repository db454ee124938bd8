/*
 * Holds fixed chat texts and hover labels as public strings with declared defaults, each paired
 * with a plain getter and setter that neither check nor change the value. The class carries the
 * Lang annotation and implements IConfiguration. Nothing inside it loads, saves or formats text,
 * so the defaults hold until a setter or a direct field write replaces them.
 */
package net.melnelia.pixelbroadcasts.file;

import net.melnelia.pixelbroadcasts.atlantis.file.api.IConfiguration;
import net.melnelia.pixelbroadcasts.atlantis.file.api.Lang;

@SuppressWarnings("unused")
@Lang
public class MessagesConfig implements IConfiguration {
    //<editor-fold desc="Messages">
    public String prefixNeutral = "&0[&d&lPixelmon&0] &8&l>&7 ";
    /**
     * The three prefixes differ only in the final formatting code, so text appended after a prefix
     * picks up that code.
     */
    public String prefixPositive = "&0[&d&lPixelmon&0] &8&l>&a ";
    public String prefixNegative = "&0[&d&lPixelmon&0] &8&l>&c ";
    public String reload = "Reloaded configuration!";
    public String noPerms = "You don't have permission!";
    public String invalidArgs = "Invalid args!";
    public String shinyMessage = "&6Shiny";
    //</editor-fold>
    
    //<editor-fold desc="Pokemon Hover Messages">
    public String untradeableHover = "&8[&4Untradeable&8]";
    public String shinyHover = "&e&l\u2605";
    public String hasPokerusHover = "&8[&dPKRS&8]";
    public String noPokerusHover = "&8[&7&mPKRS&8]";
    public String maleGenderHover = "&bMale &l\u2642";
    public String femaleGenderHover = "&dFemale &l\u2640";
    public String genderlessGenderHover = "Genderless";
    /**
     * Carries two slots, %1 after the plus sign and %2 after the minus sign, so unlike
     * natureNeutralHover it needs filling before display.
     */
    public String natureBenefitsHover = "&8[&a+%1 &8| &c-%2&8]";
    public String natureNeutralHover = "&8[&7Neutral&8]";
    
    /**
     * unbreedableHover and unbreedableEggHover carry the same word with different formatting
     * codes.
     */
    public String unbreedableHover = "&cUnbreedable";
    public String unbreedableEggHover = "&4Unbreedable";
    public String breedableHover = "&aBreedable";
    //</editor-fold>

    //<editor-fold desc="Item Hover Messages">
    public String noItemHover = "&eNone";
    /**
     * The &l and &m codes draw the dashes bold and struck through, so editing the codes changes
     * the look without changing the text.
     */
    public String noAttackHover = "&8&l&m---";
    //</editor-fold>

    //<editor-fold desc="Misc Messages">
    public String a = "a";
    public String an = "an";
    //</editor-fold>

    public String getPrefixNeutral() {
        // Getters return the field exactly as stored, with no prefix or formatting added.
        return prefixNeutral;
    }

    public String getPrefixPositive() {
        return prefixPositive;
    }

    public String getPrefixNegative() {
        return prefixNegative;
    }

    public String getReload() {
        return reload;
    }

    public String getNoPerms() {
        return noPerms;
    }

    public String getInvalidArgs() {
        return invalidArgs;
    }

    public String getShinyMessage() {
        return shinyMessage;
    }

    public String getUntradeableHover() {
        return untradeableHover;
    }

    public String getShinyHover() {
        return shinyHover;
    }

    public String getHasPokerusHover() {
        return hasPokerusHover;
    }

    public String getNoPokerusHover() {
        return noPokerusHover;
    }

    public String getMaleGenderHover() {
        return maleGenderHover;
    }

    public String getFemaleGenderHover() {
        return femaleGenderHover;
    }

    public String getGenderlessGenderHover() {
        return genderlessGenderHover;
    }

    public String getNatureBenefitsHover() {
        return natureBenefitsHover;
    }

    public String getNatureNeutralHover() {
        return natureNeutralHover;
    }

    public String getUnbreedableHover() {
        return unbreedableHover;
    }

    public String getUnbreedableEggHover() {
        return unbreedableEggHover;
    }

    public String getBreedableHover() {
        return breedableHover;
    }

    public String getNoItemHover() {
        return noItemHover;
    }

    public String getNoAttackHover() {
        return noAttackHover;
    }

    public String getA() {
        return a;
    }

    public String getAn() {
        return an;
    }

    /**
     * Setters store any value, null included. Writing the public field directly has the same
     * effect, since both assign the same field.
     */
    public void setPrefixNeutral(String prefixNeutral) {
        this.prefixNeutral = prefixNeutral;
    }

    public void setPrefixPositive(String prefixPositive) {
        this.prefixPositive = prefixPositive;
    }

    public void setPrefixNegative(String prefixNegative) {
        this.prefixNegative = prefixNegative;
    }

    public void setReload(String reload) {
        this.reload = reload;
    }

    public void setNoPerms(String noPerms) {
        this.noPerms = noPerms;
    }

    public void setInvalidArgs(String invalidArgs) {
        this.invalidArgs = invalidArgs;
    }

    public void setShinyMessage(String shinyMessage) {
        this.shinyMessage = shinyMessage;
    }

    public void setUntradeableHover(String untradeableHover) {
        this.untradeableHover = untradeableHover;
    }

    public void setShinyHover(String shinyHover) {
        this.shinyHover = shinyHover;
    }

    public void setHasPokerusHover(String hasPokerusHover) {
        this.hasPokerusHover = hasPokerusHover;
    }

    public void setNoPokerusHover(String noPokerusHover) {
        this.noPokerusHover = noPokerusHover;
    }

    public void setMaleGenderHover(String maleGenderHover) {
        this.maleGenderHover = maleGenderHover;
    }

    public void setFemaleGenderHover(String femaleGenderHover) {
        this.femaleGenderHover = femaleGenderHover;
    }

    public void setGenderlessGenderHover(String genderlessGenderHover) {
        this.genderlessGenderHover = genderlessGenderHover;
    }

    /**
     * Replacing this text drops the %1 and %2 slots unless the new value keeps them.
     */
    public void setNatureBenefitsHover(String natureBenefitsHover) {
        this.natureBenefitsHover = natureBenefitsHover;
    }

    public void setNatureNeutralHover(String natureNeutralHover) {
        this.natureNeutralHover = natureNeutralHover;
    }

    public void setUnbreedableHover(String unbreedableHover) {
        this.unbreedableHover = unbreedableHover;
    }

    public void setUnbreedableEggHover(String unbreedableEggHover) {
        this.unbreedableEggHover = unbreedableEggHover;
    }

    public void setBreedableHover(String breedableHover) {
        this.breedableHover = breedableHover;
    }

    public void setNoItemHover(String noItemHover) {
        this.noItemHover = noItemHover;
    }

    public void setNoAttackHover(String noAttackHover) {
        this.noAttackHover = noAttackHover;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setAn(String an) {
        this.an = an;
    }
}
