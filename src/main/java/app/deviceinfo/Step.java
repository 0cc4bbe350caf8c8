/*
 * Base for the journey steps, holding the integer code each subclass passes in.
 */
package app.deviceinfo;

/**
 * 使用者旅程 步驟定義（激活/註冊/留存/付費）
 */
public abstract class Step {

    public final int stepCode;

    public Step(int stepCode) {
        this.stepCode = stepCode;
    }

}
