package com.belnevio.scence;

/**
 * An Interface for callback methods - work to do and perform on finish
 */
public interface IAsyncCallback {
   
    /**
     * Runs the work itself; onComplete is called once this work has finished.
     */
    void workToDo();

    void onComplete();
}
