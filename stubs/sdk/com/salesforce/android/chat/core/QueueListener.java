/*
 * Stand-in for the support-chat SDK's QueueListener (com.salesforce.android.chat.core), which no registry here
 * serves: the place in the queue before an agent answers.
 */
package com.salesforce.android.chat.core;

public interface QueueListener {

    void onQueuePositionUpdate(int queuePosition);

    void onQueueEstimatedWaitTimeUpdate(int estimatedWaitTimeSeconds, int queuePosition);
}
