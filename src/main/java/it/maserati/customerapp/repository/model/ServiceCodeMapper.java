/*
 * Turns a TypeOfService into its description text; ServiceBookingRequest passes the shared
 * INSTANCE to joinToString to build formattedAdditionalServices.
 */
package it.maserati.customerapp.repository.model;

import app.repository.model.TypeOfService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServiceCodeMapper extends Lambda<CharSequence> implements Function1<TypeOfService, CharSequence> {
  public static final ServiceCodeMapper INSTANCE = new ServiceCodeMapper();

  ServiceCodeMapper() {
    super(1);
  }

  @Override
  public final CharSequence invoke(TypeOfService serviceBook) {
    Intrinsics.checkNotNullParameter(serviceBook, "it");
    return String.valueOf(serviceBook.getDescription());
  }
}
