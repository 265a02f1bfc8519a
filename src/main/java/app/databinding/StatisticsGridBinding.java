/*
 * Declares the binding contract for a statistics grid. It holds thirty-six row containers,
 * statsRow1 through statsRow36, fixed at construction, and one analysis view state kept in a
 * public field. Subclasses implement setGridViewModel to store and apply that state.
 * getGridViewModel only returns the field, so it reflects direct writes as well as setter calls.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import analyze.view.AnalyzeViewState;

public abstract class StatisticsGridBinding extends ViewDataBinding {
  /**
   * Public and non-final, so code may overwrite it without going through setGridViewModel. Such
   * writes bypass any rebinding the setter performs.
   */
  public AnalyzeViewState gridViewModel;

  /**
   * Each row field is final and assigned exactly once in the constructor, so the set of rows
   * cannot change after the binding is built. Adding or dropping a row needs a matching field,
   * constructor parameter and assignment.
   */
  public final LinearLayoutCompat statsRow1;

  public final LinearLayoutCompat statsRow2;

  public final LinearLayoutCompat statsRow3;

  public final LinearLayoutCompat statsRow4;

  public final LinearLayoutCompat statsRow5;

  public final LinearLayoutCompat statsRow6;

  public final LinearLayoutCompat statsRow7;

  public final LinearLayoutCompat statsRow8;

  public final LinearLayoutCompat statsRow9;

  public final LinearLayoutCompat statsRow10;

  public final LinearLayoutCompat statsRow11;

  public final LinearLayoutCompat statsRow12;

  public final LinearLayoutCompat statsRow13;

  public final LinearLayoutCompat statsRow14;

  public final LinearLayoutCompat statsRow15;

  public final LinearLayoutCompat statsRow16;

  public final LinearLayoutCompat statsRow17;

  public final LinearLayoutCompat statsRow18;

  public final LinearLayoutCompat statsRow19;

  public final LinearLayoutCompat statsRow20;

  public final LinearLayoutCompat statsRow21;

  public final LinearLayoutCompat statsRow22;

  public final LinearLayoutCompat statsRow23;

  public final LinearLayoutCompat statsRow24;

  public final LinearLayoutCompat statsRow25;

  public final LinearLayoutCompat statsRow26;

  public final LinearLayoutCompat statsRow27;

  public final LinearLayoutCompat statsRow28;

  public final LinearLayoutCompat statsRow29;

  public final LinearLayoutCompat statsRow30;

  public final LinearLayoutCompat statsRow31;

  public final LinearLayoutCompat statsRow32;

  public final LinearLayoutCompat statsRow33;

  public final LinearLayoutCompat statsRow34;

  public final LinearLayoutCompat statsRow35;

  public final LinearLayoutCompat statsRow36;

  /**
   * All thirty-six parameters share one type and are matched by position. An argument order that
   * differs from the row numbering would bind the wrong container to a field with no compile-time
   * error. The number of arguments a subclass passes must also match exactly.
   */
  public StatisticsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat statsRow1, LinearLayoutCompat statsRow2, LinearLayoutCompat statsRow3,
      LinearLayoutCompat statsRow4, LinearLayoutCompat statsRow5, LinearLayoutCompat statsRow6,
      LinearLayoutCompat statsRow7, LinearLayoutCompat statsRow8, LinearLayoutCompat statsRow9,
      LinearLayoutCompat statsRow10, LinearLayoutCompat statsRow11, LinearLayoutCompat statsRow12,
      LinearLayoutCompat statsRow13, LinearLayoutCompat statsRow14, LinearLayoutCompat statsRow15,
      LinearLayoutCompat statsRow16, LinearLayoutCompat statsRow17, LinearLayoutCompat statsRow18,
      LinearLayoutCompat statsRow19, LinearLayoutCompat statsRow20, LinearLayoutCompat statsRow21,
      LinearLayoutCompat statsRow22, LinearLayoutCompat statsRow23, LinearLayoutCompat statsRow24,
      LinearLayoutCompat statsRow25, LinearLayoutCompat statsRow26, LinearLayoutCompat statsRow27,
      LinearLayoutCompat statsRow28, LinearLayoutCompat statsRow29, LinearLayoutCompat statsRow30,
      LinearLayoutCompat statsRow31, LinearLayoutCompat statsRow32, LinearLayoutCompat statsRow33,
      LinearLayoutCompat statsRow34, LinearLayoutCompat statsRow35, LinearLayoutCompat statsRow36) {
    // The superclass is initialised first, receiving _localFieldCount as the number of local
    // fields it tracks, before any row is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.statsRow1 = statsRow1;
    this.statsRow2 = statsRow2;
    this.statsRow3 = statsRow3;
    this.statsRow4 = statsRow4;
    this.statsRow5 = statsRow5;
    this.statsRow6 = statsRow6;
    this.statsRow7 = statsRow7;
    this.statsRow8 = statsRow8;
    this.statsRow9 = statsRow9;
    this.statsRow10 = statsRow10;
    this.statsRow11 = statsRow11;
    this.statsRow12 = statsRow12;
    this.statsRow13 = statsRow13;
    this.statsRow14 = statsRow14;
    this.statsRow15 = statsRow15;
    this.statsRow16 = statsRow16;
    this.statsRow17 = statsRow17;
    this.statsRow18 = statsRow18;
    this.statsRow19 = statsRow19;
    this.statsRow20 = statsRow20;
    this.statsRow21 = statsRow21;
    this.statsRow22 = statsRow22;
    this.statsRow23 = statsRow23;
    this.statsRow24 = statsRow24;
    this.statsRow25 = statsRow25;
    this.statsRow26 = statsRow26;
    this.statsRow27 = statsRow27;
    this.statsRow28 = statsRow28;
    this.statsRow29 = statsRow29;
    this.statsRow30 = statsRow30;
    this.statsRow31 = statsRow31;
    this.statsRow32 = statsRow32;
    this.statsRow33 = statsRow33;
    this.statsRow34 = statsRow34;
    this.statsRow35 = statsRow35;
    this.statsRow36 = statsRow36;
  }

  /**
   * Left abstract so each implementation decides how a new state reaches the rows.
   */
  public abstract void setGridViewModel(AnalyzeViewState gridViewModel);

  /**
   * Returns whatever was last stored, which is null until a state is assigned.
   */
  public AnalyzeViewState getGridViewModel() {
    return gridViewModel;
  }
}
