/*
 * Single-method contract: InjectionCallback casts an activity's generated component to this type
 * and calls init once.
 */
package main;

public interface Initializable
{
    void init();
}
