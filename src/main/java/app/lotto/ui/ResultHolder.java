package app.lotto.ui;

/**
 * Marks the adapters that hold a grid's or a draw's picked numbers.
 */
public interface ResultHolder {
}
