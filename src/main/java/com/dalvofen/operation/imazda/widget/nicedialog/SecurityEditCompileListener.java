package com.dalvofen.operation.imazda.widget.nicedialog;

/**
 * Told when a SecurityPasswordEditText holds its full number of digits.
 */
public interface SecurityEditCompileListener {
    /**
     * input_num holds the four entered digits.
     */
    void onNumCompleted(String input_num);
}
