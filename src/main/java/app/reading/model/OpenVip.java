/*
 * A UiAction that carries a payPosition and a finishReadingPage flag. The only constructor takes
 * payPosition and always sets finishReadingPage to false, so instances built here never hold true.
 * equals compares both fields, and toString prints both.
 */
package app.reading.model;

public final class OpenVip implements UiAction {
    public final int payPosition;
    public final boolean finishReadingPage;

    public OpenVip(int payPosition) {
        this.payPosition = payPosition;
        this.finishReadingPage = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenVip)) {
            return false;
        }
        OpenVip event = (OpenVip) other;
        if (payPosition != event.payPosition) {
            return false;
        }
        return finishReadingPage == event.finishReadingPage;
    }

    @Override
    public final int hashCode() {
        // Example: payPosition 3 with the flag false gives 3*31 + 1237 = 1330, since
        // Boolean.hashCode(false) is 1237.
        int result = Integer.hashCode(payPosition) * 31;
        return Boolean.hashCode(finishReadingPage) + result;
    }

    @Override
    public final String toString() {
        return "OpenVip(payPosition=" + payPosition + ", finishReadingPage=" + finishReadingPage + ")";
    }
}
