package com.quameren.customer.ApiModel.Salon;

/**
 * Opening hours that replace the regular ones for a while ("temporary"); the app reads none of
 * its keys.
 */
public class Temporary {
}
