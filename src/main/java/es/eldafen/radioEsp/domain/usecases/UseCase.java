/*
 * A unit of work with no input and no result; invokers run it inside a background job.
 */
package es.eldafen.radioEsp.domain.usecases;

public interface UseCase {
    void run();
}
