/*
 * Empty Spring Boot entry point whose auto-configuration and component scanning load the library
 * and test beans.
 */
package com.symevel.commons.mybatis.app;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class TestApplication {
}
