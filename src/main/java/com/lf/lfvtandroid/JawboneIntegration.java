/*
 * Adds no members; all of its behaviour is inherited from IntegrationClass.
 */
package com.lf.lfvtandroid;

public class JawboneIntegration extends IntegrationClass  {

}
