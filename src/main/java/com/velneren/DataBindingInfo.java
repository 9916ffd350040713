/*
 * Empty public class with no fields or methods of its own.
 */
package com.velneren;

public class DataBindingInfo   {
    
}
