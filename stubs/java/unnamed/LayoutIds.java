// Stand-in for the florent37 picker's layout ids (not served): the sheet is built in code
// (ShowRunnable); the id only says whether it sits at the bottom or in the middle.
package unnamed;

public class LayoutIds {
    public static final int bottom_sheet_picker = 0;
    public static final int bottom_sheet_picker_bottom_sheet = 1;
}
