/*
 * Exposes layout view ids as static fields so code can refer to them by these names. Each field is
 * read from R.id when the class is initialised. The fields are neither final nor compile-time
 * constants, so they cannot serve as case labels in a Java switch and must be compared with if
 * instead. Any code can also reassign one at runtime, and every later reader then sees the new
 * value.
 */
package app.ids;

import it.maserati.customerapp.R;

/** View ids by the names the code reads. */
public final class ResourceIds {
    /**
     * Entries are kept in ASCII order of their names, with capitals before lower case, so
     * secondRowText comes before secondaryText.
     */
    public static int actionButton = R.id.actionButton;
    public static int contentLayout = R.id.contentLayout;
    public static int detailText = R.id.detailText;
    public static int eighthImage = R.id.eighthImage;
    public static int eighthSwitch = R.id.eighthSwitch;
    public static int fifthImage = R.id.fifthImage;
    public static int fifthSwitch = R.id.fifthSwitch;
    public static int firstImage = R.id.firstImage;
    public static int firstRow = R.id.firstRow;
    public static int firstRowText = R.id.firstRowText;
    public static int firstSwitch = R.id.firstSwitch;
    public static int fourthImage = R.id.fourthImage;
    public static int fourthSwitch = R.id.fourthSwitch;
    public static int infoText = R.id.infoText;
    public static int inputButton = R.id.inputButton;
    public static int itemsRecycler = R.id.itemsRecycler;
    public static int labelText = R.id.labelText;
    public static int listRecycler = R.id.listRecycler;
    public static int motionLayout = R.id.motionLayout;
    public static int ninthImage = R.id.ninthImage;
    public static int ninthSwitch = R.id.ninthSwitch;
    public static int noteText = R.id.noteText;
    public static int scrollView = R.id.scrollView;
    public static int secondImage = R.id.secondImage;
    public static int secondInput = R.id.secondInput;
    public static int secondRow = R.id.secondRow;
    public static int secondRowText = R.id.secondRowText;
    public static int secondaryText = R.id.secondaryText;
    public static int seventhImage = R.id.seventhImage;
    public static int seventhSwitch = R.id.seventhSwitch;
    public static int sixthImage = R.id.sixthImage;
    public static int sixthSwitch = R.id.sixthSwitch;
    public static int thirdImage = R.id.thirdImage;
    public static int thirdRow = R.id.thirdRow;
    public static int thirdRowText = R.id.thirdRowText;
    public static int thirdSwitch = R.id.thirdSwitch;
    public static int titleText = R.id.titleText;
    public static int toolbar = R.id.toolbar;
}
