// Stand-in for the framework's class of this name, which no registry serves: only what the project calls.
package org.nakedobjects.object.value;

import java.time.LocalDate;

import org.nakedobjects.object.NakedValue;
import org.nakedobjects.object.Title;

/**
 * A calendar date, written day/month/year as in 28/2/1965; empty until set.
 */
public class Date implements NakedValue {
    private LocalDate date;

    public Date() {
    }

    /**
     * The month runs from 1 to 12.
     */
    public Date(int day, int month, int year) {
        date = LocalDate.of(year, month, day);
    }

    public void setValue(Date date) {
        this.date = date.date;
    }

    /**
     * Parses d/m/yyyy; text that is no date is refused and the date stays as it was.
     */
    public void setText(String text) {
        String[] parts = text.trim().split("/");
        try {
            if (parts.length != 3) {
                throw new IllegalArgumentException();
            }
            date = LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("not a date (d/m/yyyy): " + text);
        }
    }

    public Title title() {
        return new Title(date == null ? "" : date.getDayOfMonth() + "/" + date.getMonthValue() + "/" + date.getYear());
    }
}
