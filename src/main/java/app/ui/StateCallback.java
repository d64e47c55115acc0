/*
 * Callback contract that receives progress as an integer percent and a finish notification.
 */
package app.ui;

public
interface

StateCallback
{
    void onProgress(int percent);

    void onFinish();
}
