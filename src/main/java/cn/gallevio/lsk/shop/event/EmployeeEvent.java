/*
 * Event pairing an integer type code with the Employee it concerns.
 */
package cn.gallevio.lsk.shop.event;

import cn.gallevio.lsk.shop.model.Employee;

public class EmployeeEvent {
    public int type;
    public Employee employee;

    public EmployeeEvent(int type, Employee employee) {
        this.type = type;
        this.employee = employee;
    }
}
