/*
 * Single no-argument method; MainStartClickListener hands MainActivity to fetchLottoNews as this
 * type.
 */
package app.lotto.ui;

// Callback invoked when an operation is done
public interface Completable {
	void complete();
}
