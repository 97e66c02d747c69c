/*
 * Builds one coroutine object from the stored repository and date and passes it to onSelect, which
 * decides how it runs. Kind 0 uses SummaryLabelCoroutine for the date with last argument 0. Kind 1
 * uses RangeLoadCoroutine. Other kinds use SummaryLabelCoroutine for the previous month with last
 * argument 1.
 */
package app.loans.ui;

import common.RangeLoadCoroutine;
import app.ledger.AppState;
import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Hands a month-loading coroutine for the captured date to the callback; the kind picks which one.
public final class MonthNavAction implements Function0 {
  public final int kind;
  public final LocalDate date;
  public final Function1 onSelect;
  public final AppState repo;

  public MonthNavAction(LocalDate date, Function1 onSelect, AppState repo, int kind) {
    this.kind = kind;
    this.date = date;
    this.onSelect = onSelect;
    this.repo = repo;
  }

  public MonthNavAction(AppState repo, Function1 onSelect, LocalDate date) {
    this.kind = 0;
    this.onSelect = onSelect;
    this.repo = repo;
    this.date = date;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          var repo = this.repo;
          var result = new SummaryLabelCoroutine(repo, this.date, null, 0);
          this.onSelect.invoke(result);
          break;
        }
      case 1:
        {
          var end = this.date;
          // The range runs from the first day of the date's month up to the date itself, so day 17
          // gives days 1 through 17 of that month.
          var start = end.withDayOfMonth(1);
          var result = new RangeLoadCoroutine(this.repo, start, end, null, (1));
          this.onSelect.invoke(result);
          break;
        }
      default:
        {
          // minusMonths clamps the day to the shorter month: the 31st of a month that follows a
          // 30-day month becomes the 30th.
          var previous = this.date.minusMonths(1L);
          var repo = this.repo;
          var result = new SummaryLabelCoroutine(repo, previous, null, 1);
          this.onSelect.invoke(result);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
