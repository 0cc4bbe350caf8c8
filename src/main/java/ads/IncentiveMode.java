/*
 * Immutable value for incentive settings: a mode switch, an IncentiveModeType, a count of free
 * times and a start switch. It is compared, hashed and printed field by field in declaration
 * order.
 */
package ads;

/**
 * 激励模式信息
 *
 * @param incentiveModeSwitch  是否开启激励模式
 * @param incentiveModeType    激励模式类型
 */
public final class IncentiveMode {

    public final boolean incentiveModeSwitch ;
    /**
     * Must be non-null, because hashCode calls its hashCode directly. equals compares it by
     * identity, which is enough for enum constants.
     */
    public final IncentiveModeType incentiveModeType;
    /**
     * Accepted as given, with no range check. Negative values pass through equals and hashCode
     * unchanged.
     */
    public final int incentiveFreeTimes;
    public final boolean incentiveStartSwitch;

    public IncentiveMode(final boolean incentiveModeSwitch, final IncentiveModeType incentiveModeType, final int incentiveFreeTimes, final boolean incentiveStartSwitch) {
        this.incentiveModeSwitch = incentiveModeSwitch;
        this.incentiveModeType = incentiveModeType;
        this.incentiveFreeTimes = incentiveFreeTimes;
        this.incentiveStartSwitch = incentiveStartSwitch;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof IncentiveMode)) return false;
        // incentiveModeSwitch
        if (incentiveModeSwitch != ((IncentiveMode) other).incentiveModeSwitch) return false;
        // incentiveModeType
        if (incentiveModeType != ((IncentiveMode) other).incentiveModeType) return false;
        // incentiveFreeTimes
        if (incentiveFreeTimes != ((IncentiveMode) other).incentiveFreeTimes) return false;
        // incentiveStartSwitch
        if (incentiveStartSwitch != ((IncentiveMode) other).incentiveStartSwitch) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1231 for a true switch or 1237 for false, then multiplies by 31 and adds each
        // next field. The enum's identity-based hash makes the result vary between process runs.
        int result = Boolean.hashCode(incentiveModeSwitch);
        result = 31 * result + incentiveModeType.hashCode();
        result = 31 * result + incentiveFreeTimes;
        result = 31 * result + Boolean.hashCode(incentiveStartSwitch);
        return result;
    }

    @Override
    public final String toString() {
        return "IncentiveMode(incentiveModeSwitch=" +
                incentiveModeSwitch + ", incentiveModeType=" +
                incentiveModeType + ", incentiveFreeTimes=" +
                incentiveFreeTimes + ", incentiveStartSwitch=" +
                incentiveStartSwitch + ")";
    }

}
